/*
 * Binds one private message into one of two mirrored boxes, one on each side, based on whether the
 * message was sent by the logged-in user. Both boxes are looked up once in the constructor.
 * bindView hides one box and fills the head and text inside the other on every bind.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.LetterChatBean;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * One private message: the user's own messages on the right, the other side's on the left.
 */
public class LetterChatDataView extends DataView<LetterChatBean> {

    TextView timeV;
    View leftBoxV;
    View rightBoxV;

    public LetterChatDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_letter_chat, null);
        setView(view);
        timeV = (TextView) view.findViewById(R.id.time_text);
        leftBoxV = view.findViewById(R.id.left_box);
        rightBoxV = view.findViewById(R.id.right_box);
    }

    @Override
    public void bindView(LetterChatBean data) {
        timeV.setText(data.getTime());
        // Appending "" turns the stored user id into a string before comparing it with uid. A null
        // uid never matches, so it lands on the left side.
        boolean own = (Ioc.get(UserPreference.class).getUserId() + "").equals(data.getUid());
        leftBoxV.setVisibility(own ? View.GONE : View.VISIBLE);
        rightBoxV.setVisibility(own ? View.VISIBLE : View.GONE);
        // Both boxes contain views with the ids head and content_text, so the lookup must be done
        // inside the chosen box rather than on the root view.
        View box = own ? rightBoxV : leftBoxV;
        ((FrescoImageView) box.findViewById(R.id.head)).loadView(data.getHead(), R.drawable.default_avatar, true);
        ((TextView) box.findViewById(R.id.content_text)).setText(data.getContent());
    }
}
