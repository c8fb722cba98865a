/*
 * Builds one list row for a Card. The constructor inflates the row layout and looks up its four
 * views once, and bindView then fills them from each Card the list passes in. The click handler
 * reads getData and getPosition when the tap happens, so it reports the card the row holds at that
 * moment.
 */
package net.duohuo.magappx.main.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.Card;

/**
 * A membership card row: picture, name, description and the number held; a tap goes to the list's item listener.
 */
public class CardView extends DataView<Card> {

    FrescoImageView picV;

    TextView nameV;

    TextView desV;

    TextView numV;

    public CardView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.item_card_view, null);
        setView(view);
        picV = (FrescoImageView) view.findViewById(R.id.pic);
        nameV = (TextView) view.findViewById(R.id.name);
        desV = (TextView) view.findViewById(R.id.des);
        numV = (TextView) view.findViewById(R.id.num);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(getData(), getPosition());
                }
            }
        });
    }

    @Override
    public void bindView(Card data) {
        picV.loadView(data.getPic(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getDes());
        // The count gets an x prefix, so a num of 3 reads as x3.
        numV.setText("x" + data.getNum());
    }
}
