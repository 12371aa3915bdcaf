// Hands on to aurelienribon.tweenengine.TweenEquations (letters in the engine's order of its easings).
package a.a;

import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.TweenEquations;

public class o {
	public static final TweenEquation b = TweenEquations.easeInQuad;
	public static final TweenEquation c = TweenEquations.easeOutQuad;
	public static final TweenEquation d = TweenEquations.easeInOutQuad;
	public static final TweenEquation g = TweenEquations.easeInOutCubic;
	public static final TweenEquation w = TweenEquations.easeInBack;
	public static final TweenEquation x = TweenEquations.easeOutBack;
}
