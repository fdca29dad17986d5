/*
 * When a() is called, starts a BackupService job for the stored action on the stored scope through
 * l4.B_2.x.
 */
package app.screens;

public final class LaunchTask implements b4.a_2 {
   public final int $tag;
   public final l4.z_2 scope;
   public final Z.o_2 action;

   public LaunchTask(l4.z_2 scope, Z.o_2 action, int tag) {
      this.$tag = tag;
      this.scope = scope;
      this.action = action;
   }

   @Override
   public final Object a() {
      // Both branches do the same work, so $tag does not change the outcome.
      switch(this.$tag) {
      case 0:
         BackupService work = new BackupService(this.action, null);
         l4.B_2.x(this.scope, null, null, work, 3);
         return N3.p_2.a;
      default:
         work = new BackupService(this.action, null);
         l4.B_2.x(this.scope, null, null, work, 3);
         return N3.p_2.a;
      }
   }
}
