/*
 * Abstract base that implements both video engine listener interfaces together.
 */
package unnamed;

import com.ss.ttvideoengine.SARChangeListener;
import com.ss.ttvideoengine.VideoEngineListener;

abstract class VideoListenerAdapter implements SARChangeListener, VideoEngineListener {

}
