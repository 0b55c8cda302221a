/*
 * Reacts to the style toolbar button by switching the editor's lower area to color choices.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.ColorAdapter;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.EditorConstants;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

/**
 * Highlights the style button and shows the color list built from EditorConstants.colors. The
 * texture and font panels are hidden.
 */
class ShowStylePanelListener implements View.OnClickListener {
   final Qowestlasp1 activity;

   ShowStylePanelListener(Qowestlasp1 activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // The tapped button takes the colorfont background and the other five take the shared
      // drawable, which is the same pattern used by each toolbar listener here.
      this.activity.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
      this.activity.colorButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
      this.activity.styleButton.setBackgroundResource(R.color.colorfont);
      this.activity.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
      this.activity.alignButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
      this.activity.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
      // The keyboard is closed first so the color list is not covered.
      Qowestlasp1.hideKeyboard(this.activity, this.activity.textInput);
      this.activity.textureList.setVisibility(View.GONE);
      this.activity.colorList.setVisibility(View.VISIBLE);
      this.activity.fontList.setVisibility(View.GONE);
      this.activity.fontOptions.setVisibility(View.GONE);
      // The adapter is rebuilt on each tap with the activity as its callback, replacing the list's
      // previous adapter.
      this.activity.colorAdapter = new ColorAdapter(this.activity, R.layout.kpoaqrte1, EditorConstants.colors, this.activity);
      this.activity.colorList.setAdapter(this.activity.colorAdapter);
   }
}
