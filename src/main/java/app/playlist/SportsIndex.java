/*
 * Immutable result of building a sports view: a list of sections plus counts of channels, guide
 * coverage, live and upcoming items, and two flags for whether the guide was loaded and the index
 * built. flattenChannels walks the sections to gather their contents into one list. Equality,
 * hashing and text output cover every field.
 */
package app.playlist;

import app.screens.ComposeUtils;
import c4.k_2;
import o.i_2;
import O3.u_2;
import O3.w_2;
import N3.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SportsIndex {

   /**
    * flattenChannels casts each element to h_2 and treats its k field as an Iterable, so any other
    * element type throws ClassCastException there.
    */
   public final List sections;
   public final int totalChannels;
   public final int withGuide;
   public final int live;
   public final int upcoming;
   public final boolean guideLoaded;
   public final boolean built;


   public SportsIndex(
           List sections,
           int totalChannels,
           int withGuide,
           int live,
           int upcoming,
           boolean guideLoaded,
           boolean built) {

      k_2.e(sections, "sections");

      this.sections = sections;
      this.totalChannels = totalChannels;
      this.withGuide = withGuide;
      this.live = live;
      this.upcoming = upcoming;
      this.guideLoaded = guideLoaded;
      this.built = built;
   }

   /**
    * Empty placeholder: w_2.j as sections, every count 0 and both flags false.
    */
   public SportsIndex() {
      this(w_2.j, 0, 0, 0, 0, false, false);
   }


   public final ArrayList flattenChannels() {
      // A new list is built on every call, in section order, and the index itself is not changed.
      ArrayList channels = new ArrayList<>();

      Iterator iterator = this.sections.iterator();
      while(iterator.hasNext()) {
         h_2 section = (h_2)iterator.next();

         u_2.c0(channels, (Iterable)section.k);
      }

      return channels;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SportsIndex)) {
         return false;
      } else {
         SportsIndex otherIndex = (SportsIndex)other;

         if (!k_2.a(this.sections, otherIndex.sections))
            return false;

         if (totalChannels != otherIndex.totalChannels)
            return false;

         if (withGuide != otherIndex.withGuide)
            return false;

         if (live != otherIndex.live)
            return false;

         if (upcoming != otherIndex.upcoming)
            return false;

         if (guideLoaded != otherIndex.guideLoaded)
            return false;

         if (built != otherIndex.built)
            return false;

         return true;
      }
   }

   public int hashCode() {
      // sections.hashCode() is called directly, so a null list throws here. The counts then fold
      // in order, then guideLoaded, and finally built is added without a trailing multiply.
      int hashCode = this.sections.hashCode() * 31;

      hashCode = i_2.a(totalChannels, hashCode, 31);
      hashCode = i_2.a(withGuide, hashCode, 31);
      hashCode = i_2.a(live, hashCode, 31);
      hashCode = ComposeUtils.mixBooleanHash(i_2.a(upcoming, hashCode, 31), 31, guideLoaded);

      return Boolean.hashCode(built) + hashCode;
   }

   public String toString() {
      // Output lists the fields in declaration order.
      StringBuilder builder = new StringBuilder("SportsIndex(sections=");

      builder.append(this.sections);
      builder.append(", totalChannels=");
      builder.append(this.totalChannels);
      builder.append(", withGuide=");
      builder.append(this.withGuide);
      builder.append(", live=");
      builder.append(this.live);
      builder.append(", upcoming=");
      builder.append(this.upcoming);
      builder.append(", guideLoaded=");
      builder.append(this.guideLoaded);
      builder.append(", built=");
      builder.append(this.built);
      builder.append(")");
      return builder.toString();
   }
}
