// Stand-in for JEI's IModRegistry: what a plugin registers with JEI.
package mezz.jei.api;

public interface IModRegistry {
    <T> void addIngredientInfo(T ingredient, Class<? extends T> ingredientClass, String... descriptionKeys);
}
