/*
 * Records each check toggle in the adapter's checkedStates, keyed by the Integer tag on the
 * button; a button without such a tag fails the cast or unboxing.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import android.widget.CompoundButton;

class CheckedChangeListener
  implements CompoundButton.OnCheckedChangeListener
{
  CheckedChangeListener(ImageGridAdapter imagegridadapter)
  {
    owner = imagegridadapter;
  }
  
  public void onCheckedChanged(CompoundButton button, boolean check)
  {
    owner.checkedStates.put(((Integer)button.getTag()).intValue(), check);
  }
  
  final ImageGridAdapter owner;
}
