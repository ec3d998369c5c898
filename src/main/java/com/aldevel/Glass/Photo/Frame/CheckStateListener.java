package com.aldevel.Glass.Photo.Frame;

import android.widget.CompoundButton;

/**
 * Records checked state by position in the adapter's checkedStates.
 */
class CheckStateListener implements CompoundButton.OnCheckedChangeListener {

    final PhotoGridAdapter adapter;

    /**
     * <p>
     * Constructor for CheckStateListener.
     * </p>
     *
     * @param adapter a {@link PhotoGridAdapter} object.
     */
    CheckStateListener(PhotoGridAdapter adapter) {
        this.adapter = adapter;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.CompoundButton.OnCheckedChangeListener#onCheckedChanged(android.widget.CompoundButton, boolean)
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button's tag must be an Integer position. Any other tag throws ClassCastException,
        // and a null tag throws NullPointerException when unboxed.
        adapter.checkedStates.put((Integer) (buttonView).getTag(), isChecked);
    }
}
