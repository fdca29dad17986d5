/*
 * Turns the stored favorite keys into the matching channels, keeping the order of the keys. create
 * copies the two state holders with a new completion, and invoke runs invokeSuspend on that copy,
 * which reads each holder once.
 */
package app.screens;

import app.playlist.Channel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class FavoritesOrdering extends U3.i_2 implements b4.e {
   public final I.Z_2 channels;
   public final I.Z_2 favoriteKeys;

   public FavoritesOrdering(I.Z_2 channels, I.Z_2 favoriteKeys, S3.d_2 completion) {
      super(2, completion);
      this.channels = channels;
      this.favoriteKeys = favoriteKeys;
   }

   @Override
   public final S3.d_2 create(Object value, S3.d_2 completion) {
      return new FavoritesOrdering(this.channels, this.favoriteKeys, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((FavoritesOrdering) this.create((l4.z_2) scope, (S3.d_2) completion)).invokeSuspend(N3.p_2.a);
   }

   // Resolves the saved favorite keys to channels, in saved order.
   @Override
   public final Object invokeSuspend(Object $result) {
      android.support.v4.media.session.b_2.h0($result);
      Iterable channelList = (List) this.channels.getValue();
      int capacity = O3.D_2.K(O3.q_2.Y(channelList, 10));
      int initialCapacity = capacity < 16 ? 16 : capacity;
      LinkedHashMap byKey = new LinkedHashMap<>(initialCapacity);
      for (Object element : channelList) {
         // Channels that share a url key collapse to the last one, because put replaces the
         // earlier value.
         byKey.put(((Channel) element).getUrlKey(), element);
      }

      Iterable keys = (List) this.favoriteKeys.getValue();
      ArrayList ordered = new ArrayList<>();
      for (String key : (Iterable<String>) keys) {
         Channel channel = (Channel) byKey.get(key);
         // Keys with no matching channel are skipped, and a repeated key adds its channel again.
         // Example: channels A(k1) and B(k2) with keys [k2, k9, k1] give [B, A].
         if (channel != null) {
            ordered.add(channel);
         }
      }

      return O3.o_2.C0(ordered, 15);
   }
}
