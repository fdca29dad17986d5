/*
 * Compares two items by the integer each one's group key maps to in a shared rank map. mode picks
 * the item type: 0 for Channel, 1 for GroupInfo, and any other value for n_2, whose k holds a
 * GroupInfo.
 */
package app.playlist;

import N3.n_2;
import a.a_2;

import java.util.Comparator;
import java.util.LinkedHashMap;

public final class RankComparator implements Comparator {

   public final int mode;

   /**
    * Kept by reference, so later changes to the map affect later comparisons.
    */
   public final LinkedHashMap ranks;

   public RankComparator(LinkedHashMap linkedHashMap, int mode) {
      this.mode = mode;
      this.ranks = linkedHashMap;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch(this.mode) {
         case 0: {
            Integer rank = (Integer)this.ranks.get(((Channel)first).getGroupKey());
            int firstRank;
            if(rank != null) {
               firstRank = rank.intValue();
            } else {
               // In mode 0 a channel whose group has no rank counts as 0, which ties it with any
               // group stored at rank 0.
               firstRank = 0;
            }

            rank = (Integer)this.ranks.get(((Channel)second).getGroupKey());
            int secondRank;
            if(rank != null) {
               secondRank = rank.intValue();
            } else {
               secondRank = 0;
            }

            return a_2.k(firstRank, secondRank);
         }
         case 1: {
            Integer rank = (Integer)this.ranks.get(((GroupInfo)first).key);
            LinkedHashMap rankMap = this.ranks;
            Integer firstRank = rank;
            if(rank == null) {
               // In the GroupInfo modes a missing key becomes Integer.MAX_VALUE, the largest int.
               // Unranked groups therefore tie with each other and lie past every stored rank by
               // value.
               firstRank = Integer.MAX_VALUE;
            }

            Integer found = (Integer)rankMap.get(((GroupInfo)second).key);
            Integer secondRank = found;
            if(found == null) {
               secondRank = Integer.MAX_VALUE;
            }

            return a_2.k(firstRank, secondRank);
         }
         default: {
            Integer rank = (Integer)this.ranks.get(((GroupInfo)((n_2)first).k).key);
            LinkedHashMap rankMap = this.ranks;
            Integer firstRank = rank;
            if(rank == null) {
               firstRank = Integer.MAX_VALUE;
            }

            Integer found = (Integer)rankMap.get(((GroupInfo)((n_2)second).k).key);
            Integer secondRank = found;
            if(found == null) {
               secondRank = Integer.MAX_VALUE;
            }

            return a_2.k(firstRank, secondRank);
         }
      }
   }
}
