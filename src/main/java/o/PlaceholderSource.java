package o;

/** What a PlaceholderWrapper forwards to. */
interface PlaceholderSource {
    Object getHandle();

    ListenerRemover listenerRemover();

    FrameReader frameReader();

    TransformationSetting transformation();

    AnimationPoolSetting animationSetting();
}
