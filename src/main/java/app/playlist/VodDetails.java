/*
 * Holds a VOD item's details: twelve strings plus a seasons list. The primary constructor runs
 * c4.k_2.e on every argument and stores them as given. The masked constructor replaces chosen
 * arguments with empty defaults before delegating to it. equals, hashCode and toString all cover
 * the thirteen fields in declaration order.
 */
package app.playlist;

import app.screens.ComposeUtils;
import app.util.PrefsWriter;

import java.util.ArrayList;
import java.util.List;

public final class VodDetails {
   public final String plot;
   public final String genre;
   public final String duration;
   public final String rating;
   public final String year;
   public final String backdrop;
   /**
    * poster has no mask bit, so even the masked constructor passes the given value through.
    */
   public final String poster;
   public final String cast;
   public final String director;
   public final String url;
   /**
    * The only non-String field; its masked default is O3.w_2.j rather than an empty string, and
    * the raw List type says nothing of its elements.
    */
   public final List seasons;
   public final String trailer;
   public final String certification;

   /**
    * Each set bit replaces one argument: 1 plot, 2 genre, 4 duration, 8 rating, 16 year, 32
    * backdrop, 128 cast, 256 director, 512 url, 1024 seasons, 2048 trailer, 4096 certification.
    * Bit 64 is unused, so poster is always taken as given. With mask 3, plot and genre become ""
    * whatever was passed.
    */
   public VodDetails(String plot, String genre, String duration, String rating, String year, String backdrop, String poster, String cast, String director, String url, ArrayList seasons, String trailer, String certification, int mask) {
      this((mask & 1) != 0 ? "" : plot,
            (mask & 2) != 0 ? "" : genre,
            (mask & 4) != 0 ? "" : duration,
            (mask & 8) != 0 ? "" : rating,
            (mask & 16) != 0 ? "" : year,
            (mask & 32) != 0 ? "" : backdrop,
            poster,
            (mask & 128) != 0 ? "" : cast,
            (mask & 256) != 0 ? "" : director,
            (mask & 512) != 0 ? "" : url,
            (mask & 1024) != 0 ? O3.w_2.j : seasons,
            (mask & 2048) != 0 ? "" : trailer,
            (mask & 4096) != 0 ? "" : certification);
   }

   /**
    * Every argument, seasons included, goes through c4.k_2.e before being stored; the list is kept
    * as the same reference the caller passed.
    */
   public VodDetails(String plot, String genre, String duration, String rating, String year, String backdrop, String poster, String cast, String director, String url, List seasons, String trailer, String certification) {
      c4.k_2.e(plot, "plot");
      c4.k_2.e(genre, "genre");
      c4.k_2.e(duration, "duration");
      c4.k_2.e(rating, "rating");
      c4.k_2.e(year, "year");
      c4.k_2.e(backdrop, "backdrop");
      c4.k_2.e(poster, "poster");
      c4.k_2.e(cast, "cast");
      c4.k_2.e(director, "director");
      c4.k_2.e(url, "url");
      c4.k_2.e(seasons, "seasons");
      c4.k_2.e(trailer, "trailer");
      c4.k_2.e(certification, "certification");
      this.plot = plot;
      this.genre = genre;
      this.duration = duration;
      this.rating = rating;
      this.year = year;
      this.backdrop = backdrop;
      this.poster = poster;
      this.cast = cast;
      this.director = director;
      this.url = url;
      this.seasons = seasons;
      this.trailer = trailer;
      this.certification = certification;
   }

   @Override
   public String toString() {
      // Fields are listed in declaration order, the same order equals and hashCode use.
      StringBuilder sb = new StringBuilder("VodDetails(plot=");
      sb.append(this.plot);
      sb.append(", genre=");
      sb.append(this.genre);
      sb.append(", duration=");
      sb.append(this.duration);
      sb.append(", rating=");
      sb.append(this.rating);
      sb.append(", year=");
      sb.append(this.year);
      sb.append(", backdrop=");
      sb.append(this.backdrop);
      sb.append(", poster=");
      sb.append(this.poster);
      sb.append(", cast=");
      sb.append(this.cast);
      sb.append(", director=");
      sb.append(this.director);
      sb.append(", url=");
      sb.append(this.url);
      sb.append(", seasons=");
      sb.append(this.seasons);
      sb.append(", trailer=");
      sb.append(this.trailer);
      sb.append(", certification=");
      return ComposeUtils.p(sb, this.certification, ")");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VodDetails)) {
         return false;
      } else {
         // Compares all thirteen fields in turn and returns false at the first difference.
         VodDetails that = (VodDetails) other;
         if (!c4.k_2.a(this.plot, that.plot)) {
            return false;
         } else if (!c4.k_2.a(this.genre, that.genre)) {
            return false;
         } else if (!c4.k_2.a(this.duration, that.duration)) {
            return false;
         } else if (!c4.k_2.a(this.rating, that.rating)) {
            return false;
         } else if (!c4.k_2.a(this.year, that.year)) {
            return false;
         } else if (!c4.k_2.a(this.backdrop, that.backdrop)) {
            return false;
         } else if (!c4.k_2.a(this.poster, that.poster)) {
            return false;
         } else if (!c4.k_2.a(this.cast, that.cast)) {
            return false;
         } else if (!c4.k_2.a(this.director, that.director)) {
            return false;
         } else if (!c4.k_2.a(this.url, that.url)) {
            return false;
         } else if (!c4.k_2.a(this.seasons, that.seasons)) {
            return false;
         } else if (!c4.k_2.a(this.trailer, that.trailer)) {
            return false;
         } else {
            return c4.k_2.a(this.certification, that.certification);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields from plot to trailer in declaration order, with seasons going through
      // ComposeUtils.d instead of PrefsWriter.b, then adds certification's hash. Every field that
      // equals compares is included, so equal objects hash alike.
      int result = PrefsWriter.b(
         ComposeUtils.d(
            PrefsWriter.b(
               PrefsWriter.b(
                  PrefsWriter.b(
                     PrefsWriter.b(
                        PrefsWriter.b(
                           PrefsWriter.b(
                              PrefsWriter.b(
                                 PrefsWriter.b(
                                    PrefsWriter.b(this.plot.hashCode() * 31, 31, this.genre),
                                    31, this.duration),
                                 31, this.rating),
                              31, this.year),
                           31, this.backdrop),
                        31, this.poster),
                     31, this.cast),
                  31, this.director),
               31, this.url),
            31, this.seasons),
         31, this.trailer);
      return this.certification.hashCode() + result;
   }
}
