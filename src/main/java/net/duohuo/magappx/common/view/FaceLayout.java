package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.BaseAdapter;

import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * 表情面板: 点表情插入到绑定的输入框光标处, 最后一格删除光标前一个字符
 */
public class FaceLayout extends LinearLayout {
    EditText contentView;

    public FaceLayout(Context context) {
        this(context, null);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GridView grid = new GridView(context);
        grid.setNumColumns(7);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return TextFaceUtil.EMOJI.length + 1;
            }

            @Override
            public Object getItem(int position) {
                return position < TextFaceUtil.EMOJI.length ? TextFaceUtil.EMOJI[position] : "删除";
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                TextView face = convertView == null ? new TextView(getContext()) : (TextView) convertView;
                face.setGravity(Gravity.CENTER);
                face.setTextSize(position < TextFaceUtil.EMOJI.length ? 24 : 14);
                face.setPadding(0, 16, 0, 16);
                face.setText((String) getItem(position));
                face.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onFace(position);
                    }
                });
                return face;
            }
        });
        addView(grid, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    void onFace(int position) {
        if (contentView == null) {
            return;
        }
        int start = Math.max(contentView.getSelectionStart(), 0);
        int end = Math.max(contentView.getSelectionEnd(), 0);
        if (position < TextFaceUtil.EMOJI.length) {
            contentView.getText().replace(Math.min(start, end), Math.max(start, end), TextFaceUtil.EMOJI[position]);
        } else if (start > 0) {
            // 删除一个完整的字符(表情可能占两个 char)
            contentView.getText().delete(Character.offsetByCodePoints(contentView.getText(), start, -1), start);
        }
    }

    public void bindContentView(EditText contentView) {
        this.contentView = contentView;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
