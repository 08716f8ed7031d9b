package garvidor.companyapp.training.BaseModel;

/**
 * An element of Obj_Data's slider list; nothing reads its fields.
 */
public class Obj_Slider {
}
