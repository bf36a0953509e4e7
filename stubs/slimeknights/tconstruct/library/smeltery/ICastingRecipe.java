// Stand-in for Tinkers' Construct's ICastingRecipe: a recipe of a casting table or basin.
package slimeknights.tconstruct.library.smeltery;

public interface ICastingRecipe {
}
