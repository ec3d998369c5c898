/*
 * Grid item handler for the saved-creations screen. On a tap it stores the chosen file's path in
 * the shared PhotoApplication2.shareCaption, then shows a full-screen dialog whose two buttons are
 * relabelled for cutting and deleting. CutCreationListener and DeleteCreationListener read that
 * path back when their button is pressed.
 */
package com.aldevel.Glass.Photo.Frame.savemethod;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.graphics.Color;
import android.view.Window;

import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;

class CreationClickListener implements android.widget.AdapterView.OnItemClickListener {

    final Photokindlesaver3 activity;

    CreationClickListener(Photokindlesaver3 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // position indexes activity.creations, which onResume keeps in step with the adapter's
        // items, and the path must be stored before either button handler can run.
        PhotoApplication2.shareCaption = ((CreationItem) this.activity.creations.get(position)).getPath();
        final Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.kindlelayout37);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close the dialog, so the user has to pick a button or press
        // Back.
        dialog.setCanceledOnTouchOutside(false);
        TextView titleView = (TextView) dialog.findViewById(R.id.permisiontitle);
        TextView messageView = (TextView) dialog.findViewById(R.id.permisiltxts);
        Button cutButton = (Button) dialog.findViewById(R.id.permisonsbtns);
        Button deleteButton = (Button) dialog.findViewById(R.id.btnperokays);
        // The layout's button ids are reused: the first button becomes Cut Paste and the second
        // Delete.
        cutButton.setText("Cut Paste");
        deleteButton.setText("Delete");
        titleView.setText("Remove or Cut Creation!");
        messageView.setText("Are you sure Delete or Cut this Creation.?");
        cutButton.setOnClickListener(new CutCreationListener(this, dialog));
        deleteButton.setOnClickListener(new DeleteCreationListener(this, dialog));
        dialog.show();
    }
}
