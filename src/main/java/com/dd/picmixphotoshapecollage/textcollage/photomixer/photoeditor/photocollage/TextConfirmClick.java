/*
 * Finishes text editing. An empty preview is rejected with a toast; otherwise the preview is
 * frozen, the done tab is marked, and the preview is captured into a new sticker item on the
 * collage view. The collage is then reloaded at its current image size and the edit dialog is
 * closed.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.view.View;
import android.widget.Toast;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.R;

class TextConfirmClick implements View.OnClickListener {

    /**
     * Outer instance reference
     */
    final Qowestlasz1 editor;

    /**
     * Creates a listener that confirms the text editing
     *
     * @param pe parent instance reference
     */
    TextConfirmClick(Qowestlasz1 pe) {
        this.editor = pe;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onClick(View v) {

        // check if text is added or not
        if (editor.fontPreview.getText().toString().length() == 0) {
            // An empty preview only shows the toast; the dialog stays open and nothing else
            // changes.
            Toast.makeText(editor, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {

            // remove focus from EditText
            editor.fontPreview.setFocusableInTouchMode(false);
            editor.fontPreview.setFocusable(false);
            editor.fontPreview.clearFocus();

            // restore default background colors for buttons
            editor.keyboardButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            editor.fontNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            editor.colorNameButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            editor.textureButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);
            editor.centerButton.setBackgroundResource(R.drawable.eiditoreoptiontxfnter);

            // highlight done button
            editor.doneButton.setBackgroundResource(R.color.colorfont);

            // hide keyboard
            Qowestlasz1.hideKeyboardFor(editor, editor.fontPreview);
            editor.collageView.setEditing(false);
            // The item is built from a capture of the fontPreview view taken at this moment, not
            // from its text string.
            ImageItem textItem = new ImageItem(Qowestlasz1.captureViewFull(editor.fontPreview), editor.getResources());
            editor.collageView.addImage(textItem);

            // The highlight and sticker flags are set after addImage, on the same textItem
            // reference passed to it.
            textItem.setHighlighted(false);
            textItem.setSticker(true);

            // The size handed to loadImages is the width and height of collageView.getImage(), so
            // the collage view must already hold an image when this runs.
            int[] layout_Size = new int[]{editor.collageView.getImage().getWidth(), editor.collageView.getImage().getHeight()};
            editor.collageView.loadImages(editor, true, layout_Size);
            editor.collageView.invalidate();

            // dismiss dialog
            editor.textEditDialog.dismiss();
        }
    }
}
