// Stand-in for GeckoLib 4: a named sequence of animation stages, each played once or looped.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RawAnimation {
	private final List<Stage> animationList = new ArrayList<>();

	private RawAnimation() {
	}

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenPlay(String animationName) {
		animationList.add(new Stage(animationName, false));
		return this;
	}

	public RawAnimation thenLoop(String animationName) {
		animationList.add(new Stage(animationName, true));
		return this;
	}

	public List<Stage> getAnimationStages() {
		return Collections.unmodifiableList(animationList);
	}

	@Override
	public boolean equals(Object other) {
		return this == other || (other instanceof RawAnimation raw && animationList.equals(raw.animationList));
	}

	@Override
	public int hashCode() {
		return animationList.hashCode();
	}

	@Override
	public String toString() {
		return animationList.toString();
	}

	/**
	 * Here a stage holds only a loop flag. GeckoLib's stages hold a loop type and extra wait ticks
	 * instead.
	 */
	public record Stage(String animationName, boolean loop) {
	}
}
