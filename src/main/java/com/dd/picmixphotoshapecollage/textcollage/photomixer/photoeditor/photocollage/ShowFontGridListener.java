/*
 * On click, switches a Qopitolasb1 text editor to its colour grid. The texture button gets the
 * highlight colour while the other five buttons get the normal background, and the keyboard is
 * hidden. The font and colour grids are hidden, and the font-colour grid and colour text layout
 * are shown with a fresh FontAdapter over EditorConstants.colors.
 */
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

    	activity.keyboardBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.fontNameBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.colorBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.textureBtn.setBackgroundResource(R.color.colorfont);
        activity.centerBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        activity.doneBtn.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
        Qopitolasb1.hideKeyboard(activity, activity.fontNameView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.fontColorGrid.setVisibility(View.VISIBLE);
        activity.colorTextLayout.setVisibility(View.VISIBLE);
        // A new adapter replaces the previous one on every click, so the grid is rebuilt from
        // EditorConstants.colors each time.
        activity.fontColorAdapter = new FontAdapter(activity, R.layout.kpoaqrte1, EditorConstants.colors,activity);
        activity.fontColorGrid.setAdapter(activity.fontColorAdapter);
    }
}
