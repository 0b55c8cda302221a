package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.FontAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class ShowFontGridListener implements View.OnClickListener {
    final Qopitolasb1 activity;

     ShowFontGridListener(Qopitolasb1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    	// Every tab button is reset and only the texture button gets the highlight colour, so
    	// exactly one tab appears selected.
    	activity.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.textureButton.setBackgroundResource(R.color.colorfont);
        activity.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        // The keyboard is hidden before the grids switch, leaving only the font colour grid and
        // colour text layout visible.
        Qopitolasb1.hideKeypad(activity, activity.fontPreview);
        activity.fontGridView.setVisibility(View.GONE);
        activity.colorGridView.setVisibility(View.GONE);
        activity.fontColorGridView.setVisibility(View.VISIBLE);
        activity.colorTextLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click.
        activity.fontAdapter = new FontAdapter(activity, R.layout.kpoaqrte1, EditorConstants.colors,activity);
        activity.fontColorGridView.setAdapter(activity.fontAdapter);
    }
}
