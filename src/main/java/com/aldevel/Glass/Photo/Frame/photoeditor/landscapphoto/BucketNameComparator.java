/*
 * Orders BucketItems alphabetically by display name, ignoring case, for sorting the album list; a
 * null name on either side throws when compared.
 */
package com.aldevel.Glass.Photo.Frame.photoeditor.landscapphoto;

import java.util.Comparator;

class BucketNameComparator
  implements Comparator
{

  public int compare(Object first, Object second){
	return compareBuckets((BucketItem)first, (BucketItem)second);
  }
  
  BucketNameComparator(BucketGallery bucketgallery)
  {
    owner = bucketgallery;
  }
  
  public int compareBuckets(BucketItem firstBucket, BucketItem secondBucket)
  {
    return firstBucket.getName().compareToIgnoreCase(secondBucket.getName());
  }
  
  final BucketGallery owner;
}
