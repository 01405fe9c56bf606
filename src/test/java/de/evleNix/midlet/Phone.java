package de.evleNix.midlet;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import de.evleNix.util.ISystemInfo;
import de.evleNix.util.evleNixClassFactory;
import de.evleNix.util.midlet.MidletSystemInfo;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Works TetrisMidlet in MicroEmulator's headless phone the way the player does: soft-key commands,
 * keys, the phone's pauseApp / startApp, and the screen as it is painted. Each test class runs in a
 * JVM of its own, so one phone is started per class.
 */
final class Phone
{
  private Phone()
  {
  }

  /** Starts the suite's MIDlet and waits for its first screen. */
  static void start() throws Exception
  {
    Headless.main(new String[] {"--appclassloader", "system", TetrisMidlet.class.getName()});
    long end = System.currentTimeMillis() + 10000;
    while(access() == null || access().getDisplayAccess() == null || current() == null)
    {
      if(System.currentTimeMillis() > end)
        fail("the MIDlet showed no screen");
      Thread.sleep(20);
    }
    settle();
  }

  /** From now on every block is the straight one (index 2), so that tests can fill planes. */
  static void straightBlocksOnly()
  {
    evleNixClassFactory.defineClassForInterface(StraightBlocks.class, ISystemInfo.class);
  }

  public static class StraightBlocks extends MidletSystemInfo
  {
    public int getNextRandomBlock()
    {
      return 2;
    }
  }

  static MIDletAccess access()
  {
    return MIDletBridge.getMIDletAccess();
  }

  static DisplayAccess display()
  {
    return access().getDisplayAccess();
  }

  static Displayable current()
  {
    return display().getCurrent();
  }

  static String title()
  {
    Displayable d = current();
    return d instanceof Form ? d.getTitle() : null;
  }

  /**
   * Waits until the phone's event thread has handled every key so far, and then the screen changes
   * that those keys queued behind them.
   */
  static void settle() throws InterruptedException
  {
    onEventThread(null);
    onEventThread(null);
  }

  /** Runs the task on the phone's event thread, after all that is queued there, and waits for it. */
  private static void onEventThread(final Runnable task) throws InterruptedException
  {
    final CountDownLatch done = new CountDownLatch(1);
    display().getDisplay().callSerially(new Runnable()
    {
      public void run()
      {
        if(task != null)
          task.run();
        done.countDown();
      }
    });
    if(!done.await(5, TimeUnit.SECONDS))
      fail("the phone's event thread is stuck");
  }

  /** Presses the soft key with this label on the current screen. */
  static void command(String label) throws InterruptedException
  {
    final Displayable shown = current();
    for(Object o : display().getCurrentUI().getCommandsUI())
    {
      final Command c = ((CommandUI) o).getCommand();
      if(c.getLabel().equals(label))
      {
        onEventThread(new Runnable()
        {
          public void run()
          {
            display().commandAction(c, shown);
          }
        });
        settle();
        return;
      }
    }
    fail("no command " + label + " on " + shown);
  }

  static void keys(int... keyCodes) throws InterruptedException
  {
    for(int keyCode : keyCodes)
    {
      display().keyPressed(keyCode);
      display().keyReleased(keyCode);
    }
    settle();
  }

  /** The key code that the phone sends for a game action such as Canvas.FIRE. */
  static int gameKey(int gameAction)
  {
    return ((Canvas) current()).getKeyCode(gameAction);
  }

  /** Starts a game from the help form and waits until its first block is drawn. */
  static Screen startGame() throws Exception
  {
    command("Start");
    return firstBlock();
  }

  /** Waits until a new game's first block is drawn, and returns that screen. */
  static Screen firstBlock() throws Exception
  {
    long end = System.currentTimeMillis() + 5000;
    Screen s;
    while((s = screen()).blockPixels() == 0)
    {
      if(System.currentTimeMillis() > end)
        fail("no block appeared");
      Thread.sleep(10);
    }
    return s;
  }

  /**
   * Paints the current screen into an image on the phone's event thread, where the phone paints,
   * and reads its pixels.
   */
  static Screen screen() throws InterruptedException
  {
    Displayable d = current();
    assertNotNull(d);
    int w = d.getWidth(), h = d.getHeight();
    final Image image = Image.createImage(w, h);
    onEventThread(new Runnable()
    {
      public void run()
      {
        display().paint(image.getGraphics());
      }
    });
    int[] rgb = new int[w * h];
    image.getRGB(rgb, 0, w, 0, 0, w, h);
    return new Screen(w, h, rgb);
  }

  /** One painted screen of the game canvas: black background, white grid and text, lit blocks. */
  static final class Screen
  {
    final int width, height;
    final int[] rgb;

    Screen(int width, int height, int[] rgb)
    {
      this.width = width;
      this.height = height;
      this.rgb = rgb;
    }

    int at(int x, int y)
    {
      return rgb[y * width + x] & 0xFFFFFF;
    }

    /** Blocks are the only coloured pixels; grid lines and texts are white, the rest black. */
    boolean isBlock(int x, int y)
    {
      int c = at(x, y);
      int r = c >> 16, g = (c >> 8) & 0xFF, b = c & 0xFF;
      return r != g || g != b;
    }

    int blockPixels()
    {
      return blockPixelsBetween(0, height);
    }

    int blockPixelsBetween(int top, int bottom)
    {
      int n = 0;
      for(int y = top; y < bottom; y++)
        for(int x = 0; x < width; x++)
          if(isBlock(x, y))
            n++;
      return n;
    }

    /** The mean height of the block pixels; it grows as a block falls. */
    double blockY()
    {
      double sum = 0;
      int n = 0;
      for(int y = 0; y < height; y++)
        for(int x = 0; x < width; x++)
          if(isBlock(x, y))
          {
            sum += y;
            n++;
          }
      return sum / n;
    }

    /** White pixels where the game draws a text such as "Pause": from x 10 at half height. */
    int textPixels(String text)
    {
      Font f = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
      int n = 0;
      for(int y = height / 2; y < height / 2 + f.getHeight(); y++)
        for(int x = 10; x < 10 + f.stringWidth(text); x++)
          if(at(x, y) == 0xFFFFFF)
            n++;
      return n;
    }

    /** How many pixels differ from another screen. */
    int diff(Screen other)
    {
      int n = 0;
      for(int i = 0; i < rgb.length; i++)
        if(rgb[i] != other.rgb[i])
          n++;
      return n;
    }
  }
}
