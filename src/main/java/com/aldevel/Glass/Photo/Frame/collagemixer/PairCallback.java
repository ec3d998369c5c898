/*
 * Single-method callback that reports two int values together when the pair changes.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

public interface PairCallback 
{
	void onPairChanged(int first, int second);
}
