// Stand-in for the IDE's listener.
package com.intellij.ide;

import com.intellij.util.messages.Topic;

public interface AppLifecycleListener {
  Topic<AppLifecycleListener> TOPIC = Topic.create("Application lifecycle", AppLifecycleListener.class);

  /**
   * Only appClosing is declared here, whereas the platform's interface also has other lifecycle
   * callbacks, such as appFrameCreated.
   */
  void appClosing();

  class Adapter implements AppLifecycleListener {
    @Override
    public void appClosing() {
    }
  }
}
