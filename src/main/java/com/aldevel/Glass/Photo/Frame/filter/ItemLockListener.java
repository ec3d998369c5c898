package com.aldevel.Glass.Photo.Frame.filter;

/**
	Told by Photokindleeffect25 which effect thumbnail is chosen; the index is the effect's position
	in EffectPresets.effects.
 */
public interface ItemLockListener {

	public abstract void onFilterSelected( int index );

	/**
	 * The strip reports a chosen thumbnail under this name.
	 */
	default void onItemLocked( int index ) {
		onFilterSelected(index);
	}
}
