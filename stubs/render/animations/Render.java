// Stand-in for render.animations.Render (a view-animation helper library, not available here).
// DetailSoundActivity only constructs it, so it holds nothing and runs no animation.
package render.animations;

import android.content.Context;

public class Render {
  public Render(Context context) {
  }
}
