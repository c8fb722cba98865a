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

/**
 * 表情面板: 点表情插入到绑定的输入框光标处, 最后一格删除光标前一个字符
 */
public class FaceLayout extends LinearLayout {
    /** 表情代码([微笑] 这类, 服务端和其它端用的), 与 EMOJI 一一对应; 面板插入的是 EMOJI 字符 */
    public static final String[] FACES = {"微笑", "大笑", "害羞", "眨眼", "色", "酷", "流泪", "生气",
            "惊讶", "疑问", "睡觉", "再见", "赞", "鼓掌", "爱心", "玫瑰"};
    public static final String[] EMOJI = {"\uD83D\uDE0A", "\uD83D\uDE04", "\uD83D\uDE33", "\uD83D\uDE09",
            "\uD83D\uDE0D", "\uD83D\uDE0E", "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDE32", "\u2753",
            "\uD83D\uDE34", "\uD83D\uDC4B", "\uD83D\uDC4D", "\uD83D\uDC4F", "\u2764", "\uD83C\uDF39"};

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
                return EMOJI.length + 1;
            }

            @Override
            public Object getItem(int position) {
                return position < EMOJI.length ? EMOJI[position] : "删除";
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                TextView face = convertView == null ? new TextView(getContext()) : (TextView) convertView;
                face.setGravity(Gravity.CENTER);
                face.setTextSize(position < EMOJI.length ? 24 : 14);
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
        if (position < EMOJI.length) {
            contentView.getText().replace(Math.min(start, end), Math.max(start, end), EMOJI[position]);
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
