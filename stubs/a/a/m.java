// Hands on to aurelienribon.tweenengine.TweenCallback (a_2.a(m) wraps it into one); type 8 is COMPLETE.
package a.a;

public interface m {
	void a(int type, a_2 source);
}
