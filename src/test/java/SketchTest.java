/*
 * Drives a live sketch_feb08q from JUnit. start launches it with looping off, so a frame is drawn
 * only when step calls redraw and polls frameCount until it rises. Tests set and read ball fields
 * directly and post mouse and key events, then check positions and colours.
 */
import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import processing.core.PApplet;
import processing.event.KeyEvent;
import processing.event.MouseEvent;

// Runs the sketch in a window (Xvfb where there is no screen) and draws its frames one at a time.
public class SketchTest {
  /**
   * A new sketch is made before each test, so changes to the balls never carry into the next test.
   */
  sketch_feb08q s;

  @Before
  public void start() throws Exception {
    s = new sketch_feb08q();
    s.noLoop();
    PApplet.runSketch(new String[]{"sketch_feb08q"}, s);
    await(1); // setup, then the one frame that Processing draws after it
  }

  // Asks for one frame and waits until it is drawn.
  void step() throws Exception {
    int frame = s.frameCount;
    s.redraw();
    await(frame);
  }

  // Waits until the frame count passes count.
  void await(int count) throws Exception {
    // Polls every 10 ms, and fails the test if no frame arrives within 60 seconds.
    for (long end = System.currentTimeMillis() + 60000; s.frameCount <= count; Thread.sleep(10)) {
      assertTrue("no frame drawn", System.currentTimeMillis() < end);
    }
  }

  /**
   * Index 0 is b and index 10 is b10; the movement test depends on this order.
   */
  sketch_feb08q.Bola[] balls() {
    return new sketch_feb08q.Bola[]{s.b, s.b1, s.b2, s.b3, s.b4, s.b5, s.b6, s.b7, s.b8, s.b9, s.b10};
  }

  int[] colours() {
    return Arrays.stream(balls()).mapToInt(b -> b.relleno).toArray();
  }

  static void assertEveryColourChanged(int[] before, int[] after) {
    // 11 matches the length of balls().
    for (int i = 0; i < 11; i++) {
      assertNotEquals(before[i], after[i]);
    }
  }

  void key(int action, int key, int keyCode) throws Exception {
    s.postEvent(new KeyEvent(null, 0, action, 0, (char) key, keyCode));
    step();
  }

  @Test
  public void startsWithElevenBallsInsideA500x500Canvas() {
    assertEquals(500, s.width);
    assertEquals(500, s.height);
    for (sketch_feb08q.Bola b : balls()) {
      assertEquals(s.color(0), b.borde);
      assertTrue(b.posx >= -10 && b.posx <= 470 && b.posy >= -10 && b.posy <= 470);
    }
  }

  @Test
  public void everyBallMovesOnePixelAFrameAndTurnsBackAtTheEdges() throws Exception {
    sketch_feb08q.Bola[] balls = balls();
    // Expected positions are taken before b and b10 are moved, so x[0] and y[10] are stale and the
    // loops below skip them.
    int[] x = Arrays.stream(balls).mapToInt(b -> b.posx + b.velocidadx).toArray();
    int[] y = Arrays.stream(balls).mapToInt(b -> b.posy + b.velocidady).toArray();
    s.b.posx = 470;
    s.b10.posy = -10;
    s.b.velocidadx = 1;
    s.b10.velocidady = -1;
    step();
    for (int i = 1; i < 11; i++) {
      assertEquals(x[i], balls[i].posx);
    }
    for (int i = 0; i < 10; i++) {
      assertEquals(y[i], balls[i].posy);
    }
    // The second frame must bring both balls back, as 470 goes to 471 and the reversed velocity
    // returns it to 470.
    step();
    assertEquals(470, s.b.posx);
    assertEquals(-10, s.b10.posy);
  }

  @Test
  public void aLeftClickGivesNewColoursAndARightClickNone() throws Exception {
    int[] before = colours();
    s.postEvent(new MouseEvent(null, 0, MouseEvent.CLICK, 0, 250, 250, PApplet.RIGHT, 1));
    step();
    assertArrayEquals(before, colours());
    s.postEvent(new MouseEvent(null, 0, MouseEvent.CLICK, 0, 250, 250, PApplet.LEFT, 1));
    step();
    assertEveryColourChanged(before, colours());
  }

  @Test
  public void heldKeysPaintTheBalls() throws Exception {
    char[] keys = {'r', 'V', 'a'};
    int[] paint = {s.color(255, 0, 0), s.color(0, 255, 0), s.color(0, 0, 255)};
    for (int k = 0; k < 3; k++) {
      // keyCode is the upper-case letter while key keeps its case, so 'V' covers an upper-case key
      // press.
      key(KeyEvent.PRESS, keys[k], Character.toUpperCase(keys[k]));
      key(KeyEvent.RELEASE, keys[k], Character.toUpperCase(keys[k]));
      for (int c : colours()) {
        assertEquals(paint[k], c);
      }
    }
    // While UP is held, every colour changes from one frame to the next; pressing 'x' after
    // release must change none.
    key(KeyEvent.PRESS, PApplet.CODED, PApplet.UP);
    int[] first = colours();
    step();
    int[] second = colours();
    key(KeyEvent.RELEASE, PApplet.CODED, PApplet.UP);
    key(KeyEvent.PRESS, 'x', 'X');
    assertArrayEquals(second, colours());
    assertEveryColourChanged(first, second);
  }

  @Test
  public void noNewBallStartsOutsideTheRangeThatTheBounceKeeps() {
    // A fixed seed makes the 1000 random balls the same on every run.
    s.randomSeed(1);
    for (int n = 0; n < 1000; n++) {
      sketch_feb08q.Bola b = s.new Bola();
      assertTrue("ball " + n, b.posx >= 0 && b.posx <= 470 && b.posy >= 0 && b.posy <= 470);
    }
  }
}
