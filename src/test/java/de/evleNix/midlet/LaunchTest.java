/*
 * Starts the phone and reads the first screen: its title, the trimmed text of each form item in
 * form order, and the soft-key labels in the order the emulator holds them.
 */
package de.evleNix.midlet;

import static de.evleNix.midlet.Phone.*;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;
import org.microemu.device.ui.CommandUI;

/** The phone starts TetrisMidlet and the player sees the German help form. */
public class LaunchTest
{
  @Test
  public void launchShowsTheHelpFormWithTheKeysAndExitAndStart() throws Exception
  {
    start();
    assertEquals("Hilfe", title());
    Form help = (Form) current();
    List<String> lines = new ArrayList<String>();
    // Each item is cast to StringItem, so any other kind of item on the form ends the test with a
    // ClassCastException.
    for(int i = 0; i < help.size(); i++)
      lines.add(((StringItem) help.get(i)).getText().trim());
    assertEquals(Arrays.asList("1 - Drehung X - Achse", "2 - Drehung Y - Achse", "3 - Drehung Z - Achse",
                               "4 - nach links", "5 - nach oben bzw. vorn", "6 - nach rechts",
                               "8 - nach unten bzw. zurueck", "* - Pause/Start", "0 - sofort nach unten",
                               "# - Hilfe"), lines);
    List<String> commands = new ArrayList<String>();
    // The commands come from the emulator's UI for the current screen, so the test sees them as
    // the phone presents them.
    for(Object c : display().getCurrentUI().getCommandsUI())
      commands.add(((CommandUI) c).getCommand().getLabel());
    assertEquals(Arrays.asList("Exit", "Start"), commands);
  }
}
