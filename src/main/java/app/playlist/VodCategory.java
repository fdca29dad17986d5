/*
 * Names a category of one item kind within a playlist and derives a string key from the playlist
 * id, the kind and the item id.
 */
package app.playlist;

import A.p_2;
import c4.k_2;

public final class VodCategory {

   public final String playlistId;

   public final ItemKind kind;

   public final String itemId;

   public final String displayName;

   /**
    * Not part of equals or hashCode, but it is built only from compared fields, so equal objects
    * always have equal keys.
    */
   public final String key;


   public VodCategory(String playlistId, ItemKind kind, String itemId, String displayName) {
      k_2.e(playlistId, "playlistId");
      k_2.e(kind, "kind");
      k_2.e(itemId, "id");
      k_2.e(displayName, "name");
      this.playlistId = playlistId;
      this.kind = kind;
      this.itemId = itemId;
      this.displayName = displayName;
      StringBuilder sb;
      // MOVIE gets the prefix "vm:" and every other kind gets "vs:". For example, playlistId "p1"
      // with item "42" as a MOVIE yields "vm:p1|42".
      if(kind == ItemKind.MOVIE) {
         sb = new StringBuilder("vm:");
         sb.append(playlistId);
         sb.append("|");
         sb.append(itemId);
         // Reuses the parameter to hold the key; the playlistId field was already set from the
         // original value above.
         playlistId = sb.toString();
      } else {
         sb = new StringBuilder("vs:");
         sb.append(playlistId);
         sb.append("|");
         sb.append(itemId);
         playlistId = sb.toString();
      }

      this.key = playlistId;
   }

   public final String getKey() {
      return this.key;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof VodCategory)) {
         return false;
      } else {
         VodCategory that = (VodCategory)other;
         if(!k_2.a(this.playlistId, that.playlistId)) {
            return false;
         } else if(this.kind != that.kind) {
            return false;
         } else if(!k_2.a(this.itemId, that.itemId)) {
            return false;
         } else if(!k_2.a(this.displayName, that.displayName)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      int playlistHash = this.playlistId.hashCode();
      return this.displayName.hashCode() + p_2.b((this.kind.hashCode() + playlistHash * 31) * 31, 31, this.itemId);
   }

   public String toString() {
      // Labels itemId as id and displayName as name, matching the labels given to k_2.e.
      StringBuilder sb = new StringBuilder("VodCategory(playlistId=");
      sb.append(this.playlistId);
      sb.append(", kind=");
      sb.append(this.kind);
      sb.append(", id=");
      sb.append(this.itemId);
      sb.append(", name=");
      sb.append(this.displayName);
      sb.append(")");
      return sb.toString();
   }
}
