package garvidor.companyapp.training.Base_Partion.Main.Model;

/**
 * An element of Obj_Data's tags; nothing reads its fields.
 */
public class Obj_Carets {
}
