package peldelio.library;

/**
 * Stand-in for the wheel's result listener: a(index) is called once when a spin stops.
 */
public interface a_2 {

    void a(int index);
}
