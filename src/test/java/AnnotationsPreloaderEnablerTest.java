/*
 * Runs Ide.start, expects the vcs.annotations.preload registry key to be on, then runs Ide.close
 * and expects the key to read false.
 */
import com.intellij.openapi.util.registry.Registry;

import org.junit.Assert;
import org.junit.Test;

public class AnnotationsPreloaderEnablerTest {
  @Test
  public void keyIsOnWhileRunningAndDefaultAfterClosing() throws Exception {
    Ide.start();
    Assert.assertTrue(Registry.is("vcs.annotations.preload"));
    Ide.close();
    Assert.assertFalse(Registry.is("vcs.annotations.preload"));
  }
}
