/*
 * Holds a channel's key, id and list of names in final fields, with equals, hashCode and toString
 * covering all three.
 */
package app.playlist;

import app.util.PrefsWriter;

import java.util.List;

/**
 * A channel: its key, id and names.
 */
public final class ChannelInfo {
   public final String key;
   public final String id;
   /** The heading when the channel has no names: its id. */
   public final String name;
   public final List names;

   /**
    * names gets no c4.k_2.e call like key and id, yet hashCode calls names.hashCode(), so it must
    * not be null.
    */
   public ChannelInfo(String key, String id, List names) {
      c4.k_2.e(key, "key");
      c4.k_2.e(id, "id");
      this.key = key;
      this.id = id;
      this.name = id;
      this.names = names;
   }

   public final String getKey() {
      return this.key;
   }

   public final List getNames() {
      return this.names;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelInfo)) {
         return false;
      } else {
         ChannelInfo that = (ChannelInfo) other;
         if (!c4.k_2.a(this.key, that.key)) {
            return false;
         } else if (!c4.k_2.a(this.id, that.id)) {
            return false;
         } else {
            return c4.k_2.a(this.names, that.names);
         }
      }
   }

   @Override
   public int hashCode() {
      // Mixes all three fields that equals compares, so equal channels hash alike.
      return this.names.hashCode() + PrefsWriter.b(this.key.hashCode() * 31, 31, this.id);
   }

   @Override
   public String toString() {
      return "XChan(key=" + this.key + ", id=" + this.id + ", names=" + this.names + ")";
   }
}
