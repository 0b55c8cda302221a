/*
 * Opens Patrioalsf1 for the creation tapped in Patrioalsb1's grid and passes the entry's value as
 * the imgPath extra.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.model.KeyValue;

class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final Patrioalsb1 owner;

    HistoryItemClickListener(Patrioalsb1 owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens the tapped creation; its path is the value of its KeyValue.
        Intent intent = new Intent(owner, Patrioalsf1.class);
        // position indexes owner.creations directly, so that list must hold the same entries, in
        // the same order, as the grid's adapter.
        intent.putExtra("imgPath", ((KeyValue) owner.creations.get(position)).getValue());
        owner.startActivity(intent);
    }
}
