/*
 * A seven-column grid whose cells are the EMOJI entries plus one final delete cell. Each tap goes
 * to onFace, which edits the EditText given to bindContentView and does nothing until one is
 * bound. FACES and EMOJI pair by index, which TextFaceUtil uses to turn codes into characters, so
 * the two arrays must keep the same length and order. The panel starts hidden, and show and hide
 * only toggle visibility.
 */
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
 * 表情面板: 点表情插入到绑定的输入框光标处, 最后一格删除光标前一个字符
 */
public class FaceLayout extends GridView {
    /** 表情代码([大笑] 这类, 服务端和其它端用的), 与 EMOJI 一一对应; 面板插入的是 EMOJI 字符 */
    public static final String[] FACES = {"大笑", "微笑", "害羞", "眨眼", "色", "酷", "流泪", "生气",
            "惊讶", "疑问", "睡觉", "再见", "赞", "鼓掌", "爱心", "玫瑰"};
    public static final String[] EMOJI = {"\uD83D\uDE00", "\uD83D\uDE0A", "\uD83D\uDE33", "\uD83D\uDE09",
            "\uD83D\uDE0D", "\uD83D\uDE0E", "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDE32", "\u2753",
            "\uD83D\uDE34", "\uD83D\uDC4B", "\uD83D\uDC4D", "\uD83D\uDC4F", "\u2764", "\uD83C\uDF39"};
    static final String DELETE = "删除";

    EditText contentV;

    public FaceLayout(Context context) {
        this(context, null);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(7);
        // One extra cell for delete, always at the last position.
        String[] cells = new String[EMOJI.length + 1];
        System.arraycopy(EMOJI, 0, cells, 0, EMOJI.length);
        cells[EMOJI.length] = DELETE;
        setAdapter(new ArrayAdapter<String>(context, 0, cells) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = convertView == null ? new TextView(getContext()) : (TextView) convertView;
                view.setGravity(Gravity.CENTER);
                view.setPadding(0, 16, 0, 16);
                // Positions below EMOJI.length are emoji; the last cell is the delete text, drawn
                // smaller.
                view.setTextSize(position < EMOJI.length ? 24 : 14);
                view.setText(getItem(position));
                return view;
            }
        });
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onFace(position);
            }
        });
        setVisibility(GONE);
    }

    void onFace(int position) {
        if (contentV == null) {
            return;
        }
        // Selection offsets are -1 when the field has no selection, so they are clamped to 0.
        int start = Math.max(contentV.getSelectionStart(), 0);
        int end = Math.max(contentV.getSelectionEnd(), 0);
        if (position < EMOJI.length) {
            // min and max order the range, so a backwards selection is still replaced by the
            // emoji.
            contentV.getText().replace(Math.min(start, end), Math.max(start, end), EMOJI[position]);
        } else if (start > 0) {
            // 删除一个完整的字符(表情可能占两个 char)
            contentV.getText().delete(Character.offsetByCodePoints(contentV.getText(), start, -1), start);
        }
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
