/*
 * Four static methods that accept a toolbar action listener and do nothing with it; none reads or
 * calls the listener.
 */
package unnamed;

import com.obroria.designsystem.view.toolbar.OnToolbarActionListener;

public final class ToolbarActionNoOps {
   public static void noOp1(OnToolbarActionListener listener) {
   }

   public static void noOp2(OnToolbarActionListener listener) {
   }

   public static void noOp3(OnToolbarActionListener listener) {
   }

   public static void noOp4(OnToolbarActionListener listener) {
   }
}
