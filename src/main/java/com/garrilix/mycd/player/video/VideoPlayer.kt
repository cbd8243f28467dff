/*
 * Wraps a SimpleExoPlayer in the Player interface and adds pooling, so players can be reused
 * instead of rebuilt. Nearly every override forwards straight to the wrapped player. The extra
 * behavior lives in loadMedia, which builds a progressive media source read through
 * CacheDataSourceFactory, and in recycle, which resets the player and hands it back to a shared
 * pool. The companion PlayerFactory owns that pool: obtainPlayer takes a pooled instance or
 * creates one, and buildExoPlayer configures each new ExoPlayer. A typical cycle is obtainPlayer,
 * loadMedia, prepare, play, then recycle.
 */
package com.garrilix.mycd.player.video

import android.content.Context
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.device.DeviceInfo
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.video.VideoSize

/**
 * The default argument calls buildExoPlayer for each new instance, so every VideoPlayer owns a
 * distinct ExoPlayer unless one is passed in; that player is the sole source of all state this
 * class reports.
 */
class VideoPlayer(context: Context,
                  private val exoPlayer: SimpleExoPlayer = PlayerFactory.buildExoPlayer(context))
    : Player {
  private val appContext: Context = context
  /**
   * Built once per instance from the constructor's context and reused by every loadMedia call,
   * including after the player has been recycled and obtained again.
   */
  private var dataSourceFactory: CacheDataSourceFactory = CacheDataSourceFactory(context)

  /**
   * Replaces whatever was loaded with a single progressive stream at mediaUri, fetched through the
   * cache-backed data source factory. It does not prepare or start playback; the caller still
   * needs prepare() and then play() or setPlayWhenReady(true).
   */
  fun loadMedia(mediaUri: String) {
    val mediaItem =
      MediaItem.Builder()
        .setUri(mediaUri)
        .setDrmSessionForClearPeriods(true)
        .build()
    val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    // Passing true resets the position to the item's default start, so a player reused from the
    // pool does not resume where its previous media left off.
    exoPlayer.setMediaSource(mediaSource, true)
  }

  /**
   * Returns this player to the shared pool in a neutral state so the next obtainPlayer caller
   * starts fresh; the old owner must stop using the instance, since another caller may obtain it.
   */
  fun recycle() {
    // stop(true) halts playback and resets the player, dropping the current media, position and
    // error before the remaining settings are cleared.
    exoPlayer.stop(true)
    exoPlayer.clearMediaItems()
    exoPlayer.clearAuxEffectInfo()
    // Detaching the surface keeps a pooled player from drawing into a view that belongs to a
    // screen which may already be gone.
    exoPlayer.clearVideoSurface()
    // Volume and repeat mode are restored to ExoPlayer's defaults because callers may have changed
    // them; without this a reused player could start muted or looping.
    exoPlayer.setVolume(1f)
    exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
    // Pushed last, so the player only becomes available to obtainPlayer once it is fully reset.
    pool.push(this)
  }



  override fun pause() {
    exoPlayer.pause()
  }

  override fun play() {
    exoPlayer.play()
  }

  /**
   * The deprecated listener overloads are kept because the Player interface still declares them;
   * both simply forward.
   */
  @Deprecated("Deprecated in Java")
  override fun addListener(listener: Player.EventListener) {
    exoPlayer.addListener(listener)
  }

  override fun addListener(listener: Player.Listener) {
    exoPlayer.addListener(listener)
  }

  override fun addMediaItem(index: Int, mediaItem: MediaItem) {
    exoPlayer.addMediaItem(index, mediaItem)
  }

  override fun addMediaItem(mediaItem: MediaItem) {
    exoPlayer.addMediaItem(mediaItem)
  }

  override fun addMediaItems(index: Int, mediaItems: MutableList<MediaItem>) {
    exoPlayer.addMediaItems(index, mediaItems)
  }

  override fun addMediaItems(mediaItems: MutableList<MediaItem>) {
    exoPlayer.addMediaItems(mediaItems)
  }

  override fun clearMediaItems() {
    exoPlayer.clearMediaItems()
  }

  override fun clearVideoSurface() {
    exoPlayer.clearVideoSurface()
  }

  override fun clearVideoSurface(surface: Surface?) {
    exoPlayer.clearVideoSurface(surface)
  }

  override fun clearVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
    exoPlayer.clearVideoSurfaceHolder(surfaceHolder)
  }

  override fun clearVideoSurfaceView(surfaceView: SurfaceView?) {
    exoPlayer.clearVideoSurfaceView(surfaceView)
  }

  override fun clearVideoTextureView(textureView: TextureView?) {
    exoPlayer.clearVideoTextureView(textureView)
  }

  override fun decreaseDeviceVolume() {
    exoPlayer.decreaseDeviceVolume()
  }

  /**
   * As with any ExoPlayer, calls on this player must come from the thread of this looper.
   */
  override fun getApplicationLooper(): Looper {
    return exoPlayer.applicationLooper
  }

  override fun getAudioAttributes(): AudioAttributes {
    return exoPlayer.audioAttributes
  }

  override fun getAvailableCommands(): Player.Commands {
    return exoPlayer.availableCommands
  }

  override fun getBufferedPercentage(): Int {
    return exoPlayer.bufferedPercentage
  }

  override fun getBufferedPosition(): Long {
    return exoPlayer.bufferedPosition
  }

  override fun getContentBufferedPosition(): Long {
    return exoPlayer.contentBufferedPosition
  }

  override fun getContentDuration(): Long {
    return exoPlayer.contentDuration
  }

  override fun getContentPosition(): Long {
    return exoPlayer.contentPosition
  }

  override fun getCurrentAdGroupIndex(): Int {
    return exoPlayer.currentAdGroupIndex
  }

  override fun getCurrentAdIndexInAdGroup(): Int {
    return exoPlayer.currentAdIndexInAdGroup
  }

  override fun getCurrentCues(): MutableList<Cue> {
    return exoPlayer.currentCues
  }

  override fun getCurrentLiveOffset(): Long {
    return exoPlayer.currentLiveOffset
  }

  override fun getCurrentManifest(): Any? {
    return exoPlayer.currentManifest
  }

  override fun getCurrentMediaItem(): MediaItem? {
    return exoPlayer.currentMediaItem
  }

  override fun getCurrentPeriodIndex(): Int {
    return exoPlayer.currentPeriodIndex
  }

  override fun getCurrentPosition(): Long {
    return exoPlayer.currentPosition
  }

  override fun getCurrentStaticMetadata(): MutableList<Metadata> {
    return exoPlayer.currentStaticMetadata
  }

  @Deprecated("Deprecated in Java")
  override fun getCurrentTag(): Any? {
    return exoPlayer.currentTag
  }

  override fun getCurrentTimeline(): Timeline {
    return exoPlayer.currentTimeline
  }

  override fun getCurrentTrackGroups(): TrackGroupArray {
    return exoPlayer.currentTrackGroups
  }

  override fun getCurrentTrackSelections(): TrackSelectionArray {
    return exoPlayer.currentTrackSelections
  }

  override fun getCurrentWindowIndex(): Int {
    return exoPlayer.currentWindowIndex
  }

  override fun getDeviceInfo(): DeviceInfo {
    return exoPlayer.deviceInfo
  }

  override fun getDeviceVolume(): Int {
    return exoPlayer.deviceVolume
  }

  override fun getDuration(): Long {
    return exoPlayer.duration
  }

  override fun getMediaItemAt(index: Int): MediaItem {
    return exoPlayer.getMediaItemAt(index)
  }

  override fun getMediaItemCount(): Int {
    return exoPlayer.mediaItemCount
  }

  override fun getMediaMetadata(): MediaMetadata {
    return exoPlayer.mediaMetadata
  }

  override fun getNextWindowIndex(): Int {
    return exoPlayer.nextWindowIndex
  }

  override fun getPlayWhenReady(): Boolean {
    return exoPlayer.playWhenReady
  }

  @Deprecated("Deprecated in Java")
  override fun getPlaybackError(): ExoPlaybackException? {
    return exoPlayer.playbackError
  }

  override fun getPlaybackParameters(): PlaybackParameters {
    return exoPlayer.playbackParameters
  }

  override fun getPlaybackState(): Int {
    return exoPlayer.playbackState
  }

  override fun getPlaybackSuppressionReason(): Int {
    return exoPlayer.playbackSuppressionReason
  }

  override fun getPlayerError(): ExoPlaybackException? {
    return exoPlayer.playerError
  }

  override fun getPreviousWindowIndex(): Int {
    return exoPlayer.previousWindowIndex
  }

  override fun getRepeatMode(): Int {
    return exoPlayer.repeatMode
  }

  override fun getShuffleModeEnabled(): Boolean {
    return exoPlayer.shuffleModeEnabled
  }

  override fun getTotalBufferedDuration(): Long {
    return exoPlayer.totalBufferedDuration
  }

  override fun getVideoSize(): VideoSize {
    return exoPlayer.videoSize
  }

  override fun getVolume(): Float {
    return exoPlayer.volume
  }

  override fun hasNext(): Boolean {
    return exoPlayer.hasNext()
  }

  override fun hasPrevious(): Boolean {
    return exoPlayer.hasPrevious()
  }

  override fun increaseDeviceVolume() {
    exoPlayer.increaseDeviceVolume()
  }

  override fun isCommandAvailable(command: Int): Boolean {
    return exoPlayer.isCommandAvailable(command)
  }

  override fun isCurrentWindowDynamic(): Boolean {
    return exoPlayer.isCurrentWindowDynamic
  }

  override fun isCurrentWindowLive(): Boolean {
    return exoPlayer.isCurrentWindowLive
  }

  override fun isCurrentWindowSeekable(): Boolean {
    return exoPlayer.isCurrentWindowSeekable
  }

  override fun isDeviceMuted(): Boolean {
    return exoPlayer.isDeviceMuted
  }

  override fun isLoading(): Boolean {
    return exoPlayer.isLoading
  }

  override fun isPlaying(): Boolean {
    return exoPlayer.isPlaying
  }

  override fun isPlayingAd(): Boolean {
    return exoPlayer.isPlayingAd
  }

  override fun moveMediaItem(currentIndex: Int, newIndex: Int) {
    exoPlayer.moveMediaItem(currentIndex, newIndex)
  }

  override fun moveMediaItems(fromIndex: Int, toIndex: Int, newIndex: Int) {
    exoPlayer.moveMediaItems(fromIndex, toIndex, newIndex)
  }

  override fun next() {
    exoPlayer.next()
  }

  /**
   * Must follow loadMedia or any setMediaItem call before the player can buffer and reach the
   * ready state.
   */
  override fun prepare() {
    exoPlayer.prepare()
  }

  override fun previous() {
    exoPlayer.previous()
  }

  /**
   * Frees the wrapped ExoPlayer's codecs and resources permanently; a released player cannot play
   * again, so it should not be recycled into the pool afterwards.
   */
  override fun release() {
    exoPlayer.release()
  }

  @Deprecated("Deprecated in Java")
  override fun removeListener(listener: Player.EventListener) {
    exoPlayer.removeListener(listener)
  }

  override fun removeListener(listener: Player.Listener) {
    exoPlayer.removeListener(listener)
  }

  override fun removeMediaItem(index: Int) {
    exoPlayer.removeMediaItem(index)
  }

  override fun removeMediaItems(fromIndex: Int, toIndex: Int) {
    exoPlayer.removeMediaItems(fromIndex, toIndex)
  }

  override fun seekTo(windowIndex: Int, positionMs: Long) {
    exoPlayer.seekTo(windowIndex, positionMs)
  }

  override fun seekTo(positionMs: Long) {
    exoPlayer.seekTo(positionMs)
  }

  override fun seekToDefaultPosition() {
    exoPlayer.seekToDefaultPosition()
  }

  override fun seekToDefaultPosition(windowIndex: Int) {
    exoPlayer.seekToDefaultPosition(windowIndex)
  }

  override fun setDeviceMuted(muted: Boolean) {
    exoPlayer.setDeviceMuted(muted)
  }

  override fun setDeviceVolume(volume: Int) {
    exoPlayer.setDeviceVolume(volume)
  }

  override fun setMediaItem(mediaItem: MediaItem) {
    exoPlayer.setMediaItem(mediaItem)
  }

  override fun setMediaItem(mediaItem: MediaItem, startPositionMs: Long) {
    exoPlayer.setMediaItem(mediaItem, startPositionMs)
  }

  override fun setMediaItem(mediaItem: MediaItem, resetPosition: Boolean) {
    exoPlayer.setMediaItem(mediaItem, resetPosition)
  }

  override fun setMediaItems(mediaItems: MutableList<MediaItem>) {
    exoPlayer.setMediaItems(mediaItems)
  }

  override fun setMediaItems(mediaItems: MutableList<MediaItem>, startWindowIndex: Int, startPositionMs: Long) {
    exoPlayer.setMediaItems(mediaItems, startWindowIndex, startPositionMs)
  }

  override fun setMediaItems(mediaItems: MutableList<MediaItem>, resetPosition: Boolean) {
    exoPlayer.setMediaItems(mediaItems, resetPosition)
  }

  /**
   * play() and pause() are equivalent to setting this to true or false.
   */
  override fun setPlayWhenReady(playWhenReady: Boolean) {
    exoPlayer.playWhenReady = playWhenReady
  }

  override fun setPlaybackParameters(playbackParameters: PlaybackParameters) {
    exoPlayer.playbackParameters = playbackParameters
  }

  override fun setPlaybackSpeed(speed: Float) {
    exoPlayer.setPlaybackSpeed(speed)
  }

  override fun setRepeatMode(repeatMode: Int) {
    exoPlayer.repeatMode = repeatMode
  }

  override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {
    exoPlayer.shuffleModeEnabled = shuffleModeEnabled
  }

  override fun setVideoSurface(surface: Surface?) {
    exoPlayer.setVideoSurface(surface)
  }

  override fun setVideoSurfaceHolder(surfaceHolder: SurfaceHolder?) {
    exoPlayer.setVideoSurfaceHolder(surfaceHolder)
  }

  override fun setVideoSurfaceView(surfaceView: SurfaceView?) {
    exoPlayer.setVideoSurfaceView(surfaceView)
  }

  override fun setVideoTextureView(textureView: TextureView?) {
    exoPlayer.setVideoTextureView(textureView)
  }

  override fun setVolume(volume: Float) {
    exoPlayer.volume = volume
  }

  /**
   * Unlike the stop(true) used in recycle, this keeps the playlist, so prepare() can resume it.
   */
  override fun stop() {
    exoPlayer.stop()
  }

  @Deprecated("Deprecated in Java")
  override fun stop(reset: Boolean) {
    exoPlayer.stop(reset)
  }

  /**
   * Companion shared by every VideoPlayer; its pool lives as long as the process and is the only
   * reuse path, through obtainPlayer and recycle.
   */
  companion object PlayerFactory {
    /**
     * Created with 10 as its argument; recycle pushes into it and obtainPlayer polls from it.
     */
    private val pool = PlayerPool(10)

    /**
     * Hands the pool to pool.releaseAll; players currently in use are not in the pool and are not
     * affected.
     */
    fun clearPool() {
      pool.releaseAll()
    }

    /**
     * Prefers a pooled player and builds a new one only when poll returns null. The context is
     * used only in that second case, so a reused player keeps the context and data source factory
     * it was created with.
     */
    fun obtainPlayer(context: Context): VideoPlayer {
      return pool.poll() ?: VideoPlayer(context)
    }

    /**
     * Builds a new, unpooled ExoPlayer with the default renderers on each call.
     */
    fun buildExoPlayer(context: Context): SimpleExoPlayer {
      with(SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context))) {
        // With prioritizeTimeOverSizeThresholds false, loading stops once the target buffer size
        // is reached even if the minimum buffer duration has not been met, which caps memory use
        // for large streams.
        setLoadControl(DefaultLoadControl.Builder().setPrioritizeTimeOverSizeThresholds(false)
          .build())
        val audioAttributes = AudioAttributes
          .Builder()
          .setContentType(C.CONTENT_TYPE_MUSIC)
          .setUsage(C.USAGE_MEDIA)
          .build()
        // The true flag lets ExoPlayer request and abandon audio focus itself, pausing or ducking
        // when another app takes focus, based on these music and media attributes.
        setAudioAttributes(audioAttributes, true)
        return build()
      }
    }
  }
}
