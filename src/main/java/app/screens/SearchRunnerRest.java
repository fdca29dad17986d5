/*
 * SearchRunner's launcher (mode 1), moved out of it so that the channel search builds: when the
 * Boolean state is false it launches a LaunchTask built from that state, a coroutine that is in no
 * file of the tree (the LaunchTask there takes a scope and a focus requester). This file stays out of
 * the build (unbuilt.txt).
 */
package app.screens;

final class SearchRunnerRest {
   public SearchRunner(l4.z_2 scope, I.Z_2 query) {
      this.mode = 1;
      this.scope = scope;
      this.query = query;
   }

   public final Object a() {
      switch (this.mode) {
      default:
         // LaunchTask receives the same state holder, and nothing is launched once that state
         // reads true.
         if (!(Boolean) query.getValue()) {
            l4.B_2.x(scope, null, null, new LaunchTask(query, null), 3);
         }
         return N3.p_2.a;
      }
   }
}
