/*
 * Closes the exit dialog, launches Kindlenewclass32 as the root of a new task with a custom
 * transition, then finishes this activity.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.R;

/**
 * Exits this activity and starts Kindlenewclass32 after clicking yes in exit confirmation dialog.
 */
class ExitToKindleListener implements View.OnClickListener {

    final Phtokindlelandscapectiro activity;
    private final Dialog dialog;

    ExitToKindleListener(Phtokindlelandscapectiro activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(activity, Kindlenewclass32.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; together they clear every activity
        // in the task so Kindlenewclass32 becomes its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // The transition must be set right after startActivity to apply to this launch.
        activity.overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
        dialog.cancel();
        activity.finish();
    }

}
