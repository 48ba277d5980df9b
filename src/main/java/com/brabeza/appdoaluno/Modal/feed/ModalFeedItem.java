/*
 * Inflates the feed-item layout and fills in the student name and message from the Feed passed as
 * the dialog's data.
 */
package com.brabeza.appdoaluno.Modal.feed;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeza.appdoaluno.Entidades.Feed;
import com.brabeza.appdoaluno.Fragments.DialogBaseFragment;
import com.brabeza.appdoaluno.R;

/** Shows the feed post it is handed (a notification's post). */
public class ModalFeedItem extends DialogBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.modal_feed_item, container, false);
        // A cast of the data set by the opener; any other type throws ClassCastException.
        Feed feed = (Feed) getDados();
        // Without data, the layout's text views keep their inflated contents.
        if (feed != null) {
            ((TextView) view.findViewById(R.id.tvNomeAluno)).setText(feed.getNomeAluno());
            ((TextView) view.findViewById(R.id.tvMensagem)).setText(feed.getMensagem());
        }
        return view;
    }
}
