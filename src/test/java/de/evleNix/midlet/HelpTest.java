/*
 * Drops one block, opens the help form with # and presses Start. The canvas must then paint
 * exactly as before, so the game goes on rather than restarting.
 */
package de.evleNix.midlet;

import static de.evleNix.midlet.Phone.*;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** # pauses and shows the help form; Start resumes the same game. */
public class HelpTest
{
  @Test
  public void poundShowsHelpAndStartResumesTheSameGame() throws Exception
  {
    start();
    startGame();
    keys(Canvas.KEY_NUM0);
    Screen game = screen();

    keys(Canvas.KEY_POUND);
    assertEquals("Hilfe", title());
    command("Start");
    // title() is null whenever the current screen is not a Form.
    assertEquals(null, title());
    assertEquals(0, screen().diff(game));
  }
}
