/*
 * Handles the color toolbar button. It marks that button with the colorfont background, resets the
 * other five, and hides the keyboard. It then shows only the texture list, hiding the color, font
 * and font option panels.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.TextureAdapter;

class ShowColorPanelListener implements View.OnClickListener {
   final Qowestlasp1 activity;

   ShowColorPanelListener(Qowestlasp1 activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      this.activity.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
      this.activity.colorButton.setBackgroundResource(R.color.colorfont);
      this.activity.styleButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
      this.activity.fontButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
      this.activity.alignButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
      this.activity.doneButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
      Qowestlasp1.hideKeyboard(this.activity, this.activity.textInput);
      // Only one of the four panels stays visible, so the visibility calls in these toolbar
      // listeners must agree.
      this.activity.textureList.setVisibility(View.VISIBLE);
      this.activity.colorList.setVisibility(View.GONE);
      this.activity.fontList.setVisibility(View.GONE);
      this.activity.fontOptions.setVisibility(View.GONE);
      // A fresh adapter over the activity's fontFiles is built on every tap, with the activity as
      // its callback, and replaces the texture list's previous adapter.
      this.activity.textureAdapter = new TextureAdapter(this.activity, R.layout.kpoaqrtb1, this.activity.fontFiles, this.activity);
      this.activity.textureList.setAdapter(this.activity.textureAdapter);
   }
}
