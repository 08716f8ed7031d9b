package garvidor.companyapp.training.Base_Partion.SingleProduct.Model;

/**
 * An element of Obj_Data's list of the same name; nothing reads its fields.
 */
public class Obj_Color {
}
