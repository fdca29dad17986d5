/*
 * Coroutine body for the big games rail. create stores its first argument in L$0. invokeSuspend
 * passes listState, setState and the current time to GameRepository.selectGames, pairs each chosen
 * game with GameRepository.findEventFor, and sorts the pairs with GuideItemComparator(3). The
 * whole build sits in one try, so an exception from any step, the sort included, ends in the same
 * logging path.
 */
package app.screens;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.playlist.Channel;
import app.playlist.Game;
import app.playlist.GameRepository;

// Loads the big games rail: the selected games paired with their channel,
// sorted. Any failure is logged and yields an empty list.
public final class BigGamesLoader2 extends U3.i_2 implements b4.e {
   public Object L$0;
   public final I.Z_2 listState;
   public final I.Z_2 setState;

   public BigGamesLoader2(I.Z_2 listState, I.Z_2 setState, S3.d_2 completion) {
      super(2, completion);
      this.listState = listState;
      this.setState = setState;
   }

   @Override
   public final S3.d_2 create(Object value, S3.d_2 completion) {
      BigGamesLoader2 loader = new BigGamesLoader2(this.listState, this.setState, completion);
      loader.L$0 = value;
      return loader;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((BigGamesLoader2) this.create((l4.z_2) scope, (S3.d_2) completion)).invokeSuspend(N3.p_2.a);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      android.support.v4.media.session.b_2.h0(obj);
      l4.z_2 scope = (l4.z_2) this.L$0;
      I.R0_2 listState = this.listState;
      I.R0_2 setState = this.setState;
      Object result;
      try {
         o4.P_2 games = GameRepository.gamesState;
         float padding = TvScreensKt.edgePadding;
         // Both states are read once here, so changes made while the body runs are not seen until
         // the next run.
         Iterable selected = GameRepository.pickFeaturedGames((List) listState.getValue(), (Set) setState.getValue(), System.currentTimeMillis());
         ArrayList pairs = new ArrayList<>(O3.q_2.Y(selected, 10));

         for (Game game : (Iterable<Game>) selected) {
            o4.P_2 gamesAgain = GameRepository.gamesState;
            Channel channel = GameRepository.findEventFor(game);
            pairs.add(new N3.h_2(game, channel));
         }

         result = O3.o_2.A0(pairs, new GuideItemComparator(3));
      } catch (Throwable failure) {
         result = android.support.v4.media.session.b_2.I(failure);
      }

      Throwable error = N3.k_2.a(result);
      if (error != null) {
         // The error is logged twice: to the Android log under tag TYTV with the message "caught
         // in big games", and to A.p_2.r with the "big games: " prefix.
         Log.w("TYTV", "caught in ".concat("big games"), error);
         A.p_2.r(error, "big games: ", app.crash.CrashReporter.INSTANCE, "caught");
      }

      O3.w_2 empty = O3.w_2.j;
      return result instanceof N3.j_2 ? empty : result;
   }
}
