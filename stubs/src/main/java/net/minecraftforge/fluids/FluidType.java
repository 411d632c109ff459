// Stand-in for Forge 47: the shared properties of a fluid's source and flowing forms.
package net.minecraftforge.fluids;

public class FluidType {
	/**
	 * Properties are ignored here, unlike Forge, which reads them.
	 */
	public FluidType(Properties properties) {
	}

	public static final class Properties {
		private Properties() {
		}

		public static Properties create() {
			return new Properties();
		}
	}
}
