/*
 * When host.isReady() is true, starts Patrioalsp1 from the host with clear-task and clear-top
 * flags, then calls host.finishEditing(). Otherwise the click does nothing.
 */
package com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.photocollage;

import android.content.Intent;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Pataqiodlso1;
import com.dd.picmixphotoshapecollage.textcollage.photomixer.photoeditor.Patrioalsp1;
import android.view.View;

public class MenuToolFourClickListener implements View.OnClickListener {
    final Pataqiodlso1 host;

    public MenuToolFourClickListener(Pataqiodlso1 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (host.isReady()) {
            Intent intent = new Intent(host, Patrioalsp1.class);
            // setFlags replaces any earlier flags, so it has to come before addFlags.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            host.startActivity(intent);
            host.finishEditing();
        }
    }
}
