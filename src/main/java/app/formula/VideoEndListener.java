package app.formula;

/**
 * Only writes a line to standard output when playback ends. Nothing else reacts.
 */
public final class VideoEndListener extends r1.o_2.a_2 {
    public VideoEndListener() {
    }

    @Override
    public final void a() {
        System.out.println("Video status: Video playback has ended.");
    }
}
