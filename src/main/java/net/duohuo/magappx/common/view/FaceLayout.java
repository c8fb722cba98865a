package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

/**
 * 表情面板: 点一个表情插入到绑定输入框的光标处
 */
public class FaceLayout extends GridView {
    static final String[] FACES = {"😀", "😂", "😊", "😍", "😘", "😎", "😭", "😡", "😱", "😴", "👍", "👏", "🙏", "💪", "🌹", "🎉", "❤", "💔", "🔥", "☕", "🍺"};

    EditText contentV;

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(7);
        setAdapter(new ArrayAdapter<String>(context, 0, FACES) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = convertView == null ? new TextView(getContext()) : (TextView) convertView;
                view.setGravity(Gravity.CENTER);
                view.setTextSize(24);
                view.setText(FACES[position]);
                return view;
            }
        });
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (contentV != null) {
                    contentV.getText().replace(Math.max(contentV.getSelectionStart(), 0), Math.max(contentV.getSelectionEnd(), 0), FACES[position]);
                }
            }
        });
    }

    public void bindContentView(EditText contentV) {
        this.contentV = contentV;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
