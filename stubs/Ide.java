// Stand-in for the IDE: starts the plug-in's component, then closes.
import com.intellij.ide.AppLifecycleListener;
import com.intellij.mock.MockApplication;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.components.ApplicationComponent;
import com.intellij.openapi.util.registry.Registry;

import java.util.Scanner;

public class Ide extends ApplicationManager {
  static void start() throws Exception {
    ourApplication = new MockApplication(() -> {});
    // Only the first implementation-class found in plugin.xml is created and initialized, whereas
    // the IDE loads every component a plug-in declares.
    String name = new Scanner(Ide.class.getResourceAsStream("/META-INF/plugin.xml"))
        .findWithinHorizon("(?<=<implementation-class>)[^<]+", 0);
    ((ApplicationComponent) Class.forName(name).newInstance()).initComponent();
  }

  static void close() {
    getApplication().getMessageBus().syncPublisher(AppLifecycleListener.TOPIC).appClosing();
  }

  public static void main(String[] args) throws Exception {
    start();
    System.out.println("Running: " + Registry.get("vcs.annotations.preload"));
    close();
    System.out.println("Closed: " + Registry.get("vcs.annotations.preload"));
  }
}
