/*
 * Enables a registry flag when the component starts and subscribes to application lifecycle events
 * on the message bus, so the same flag goes back to its registry default when the application
 * closes.
 */
import com.intellij.ide.AppLifecycleListener;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.components.ApplicationComponent;
import com.intellij.openapi.util.registry.Registry;

import org.jetbrains.annotations.NotNull;

/**
 * Turns on VCS annotations preloading while the application runs and resets it to the default on exit.
 */
public class AnnotationsPreloaderEnabler implements ApplicationComponent {
  /**
   * Both the enable and the reset use this key, so changing it here moves both.
   */
  private static final String ANNOTATIONS_PRELOAD_KEY = "vcs.annotations.preload";

  @Override
  public void initComponent() {
    Registry.get(ANNOTATIONS_PRELOAD_KEY).setValue(true);
    ApplicationManager.getApplication().getMessageBus().connect().subscribe(AppLifecycleListener.TOPIC,
        new AppLifecycleListener.Adapter() {
          @Override
          public void appClosing() {
            // Undoes the value set in initComponent before the application exits.
            Registry.get(ANNOTATIONS_PRELOAD_KEY).resetToDefault();
          }
        });
  }

  /**
   * Nothing to release here; the cleanup happens in appClosing instead.
   */
  @Override
  public void disposeComponent() {
  }

  @NotNull
  @Override
  public String getComponentName() {
    return "AnnotationsPreloaderEnabler";
  }
}
