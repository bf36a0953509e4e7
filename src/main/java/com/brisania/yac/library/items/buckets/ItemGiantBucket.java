/*
 * Declares an empty public class in the buckets package, holding no members.
 */
package com.brisania.yac.library.items.buckets;

public class ItemGiantBucket {
}
