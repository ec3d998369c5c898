/*
 * Records a checkbox's state in the grid adapter's checkedStates, keyed by the Integer tag on the
 * button; a missing or non-Integer tag throws.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

import android.widget.CompoundButton;

class GridCheckedListener
  implements CompoundButton.OnCheckedChangeListener
{
  final PhotoGridAdapter adapter;
  
  GridCheckedListener(PhotoGridAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  public void onCheckedChanged(CompoundButton button, boolean isChecked)
  {
    this.adapter.checkedStates.put(((Integer)button.getTag()).intValue(), isChecked);
  }
}
