package io.grpc.xds.shaded.dev.cel.expr;

import com.google.protobuf.Descriptors;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.StructProto;

public final class DeclProto {
   private static Descriptors.FileDescriptor descriptor;
   static final Descriptors.Descriptor internal_static_cel_expr_CheckedExpr_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_cel_expr_CheckedExpr_fieldAccessorTable;
   static final Descriptors.Descriptor internal_static_cel_expr_CheckedExpr_ReferenceMapEntry_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_cel_expr_CheckedExpr_ReferenceMapEntry_fieldAccessorTable;
   static final Descriptors.Descriptor internal_static_cel_expr_CheckedExpr_TypeMapEntry_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_cel_expr_CheckedExpr_TypeMapEntry_fieldAccessorTable;
   static final Descriptors.Descriptor internal_static_cel_expr_Type_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_cel_expr_Type_fieldAccessorTable;
   static final Descriptors.Descriptor internal_static_cel_expr_Type_ListType_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_cel_expr_Type_ListType_fieldAccessorTable;
   static final Descriptors.Descriptor internal_static_cel_expr_Type_MapType_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_cel_expr_Type_MapType_fieldAccessorTable;
   static final Descriptors.Descriptor internal_static_cel_expr_Type_FunctionType_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_cel_expr_Type_FunctionType_fieldAccessorTable;
   static final Descriptors.Descriptor internal_static_cel_expr_Type_AbstractType_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_cel_expr_Type_AbstractType_fieldAccessorTable;
   static final Descriptors.Descriptor internal_static_cel_expr_Decl_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_cel_expr_Decl_fieldAccessorTable;
   static final Descriptors.Descriptor internal_static_cel_expr_Decl_IdentDecl_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_cel_expr_Decl_IdentDecl_fieldAccessorTable;
   static final Descriptors.Descriptor internal_static_cel_expr_Decl_FunctionDecl_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_cel_expr_Decl_FunctionDecl_fieldAccessorTable;
   static final Descriptors.Descriptor internal_static_cel_expr_Decl_FunctionDecl_Overload_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_cel_expr_Decl_FunctionDecl_Overload_fieldAccessorTable;
   static final Descriptors.Descriptor internal_static_cel_expr_Reference_descriptor;
   static final GeneratedMessageV3.FieldAccessorTable internal_static_cel_expr_Reference_fieldAccessorTable;

   private DeclProto() {
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      String[] descriptorData = new String[]{"\n\u0016cel/expr/checked.proto\u0012\bcel.expr\u001a\u0015cel/expr/syntax.proto\u001a\u001bgoogle/protobuf/empty.proto\u001a\u001cgoogle/protobuf/struct.proto\"\u00ec\u0002\n\u000bCheckedExpr\u0012>\n\rreference_map\u0018\u0002 \u0003(\u000b2'.cel.expr.CheckedExpr.ReferenceMapEntry\u00124\n\btype_map\u0018\u0003 \u0003(\u000b2\".cel.expr.CheckedExpr.TypeMapEntry\u0012)\n\u000bsource_info\u0018\u0005 \u0001(\u000b2\u0014.cel.expr.SourceInfo\u0012\u0014\n\fexpr_version\u0018\u0006 \u0001(\t\u0012\u001c\n\u0004expr\u0018\u0004 \u0001(\u000b2\u000e.cel.expr.Expr\u001aH\n\u0011ReferenceMapEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\u0003\u0012\"\n\u0005value\u0018\u0002 \u0001(\u000b2\u0013.cel.expr.Reference:\u00028\u0001\u001a>\n\fTypeMapEntry\u0012\u000b\n\u0003key\u0018\u0001 \u0001(\u0003\u0012\u001d\n\u0005value\u0018\u0002 \u0001(\u000b2\u000e.cel.expr.Type:\u00028\u0001\"\u00a2\b\n\u0004Type\u0012%\n\u0003dyn\u0018\u0001 \u0001(\u000b2\u0016.google.protobuf.EmptyH\0\u0012*\n\u0004null\u0018\u0002 \u0001(\u000e2\u001a.google.protobuf.NullValueH\0\u00121\n\tprimitive\u0018\u0003 \u0001(\u000e2\u001c.cel.expr.Type.PrimitiveTypeH\0\u0012/\n\u0007wrapper\u0018\u0004 \u0001(\u000e2\u001c.cel.expr.Type.PrimitiveTypeH\0\u00122\n\nwell_known\u0018\u0005 \u0001(\u000e2\u001c.cel.expr.Type.WellKnownTypeH\0\u0012,\n\tlist_type\u0018\u0006 \u0001(\u000b2\u0017.cel.expr.Type.ListTypeH\0\u0012*\n\bmap_type\u0018\u0007 \u0001(\u000b2\u0016.cel.expr.Type.MapTypeH\0\u0012/\n\bfunction\u0018\b \u0001(\u000b2\u001b.cel.expr.Type.FunctionTypeH\0\u0012\u0016\n\fmessage_type\u0018\t \u0001(\tH\0\u0012\u0014\n\ntype_param\u0018\n \u0001(\tH\0\u0012\u001e\n\u0004type\u0018\u000b \u0001(\u000b2\u000e.cel.expr.TypeH\0\u0012'\n\u0005error\u0018\f \u0001(\u000b2\u0016.google.protobuf.EmptyH\0\u00124\n\rabstract_type\u0018\u000e \u0001(\u000b2\u001b.cel.expr.Type.AbstractTypeH\0\u001a-\n\bListType\u0012!\n\telem_type\u0018\u0001 \u0001(\u000b2\u000e.cel.expr.Type\u001aO\n\u0007MapType\u0012 \n\bkey_type\u0018\u0001 \u0001(\u000b2\u000e.cel.expr.Type\u0012\"\n\nvalue_type\u0018\u0002 \u0001(\u000b2\u000e.cel.expr.Type\u001aV\n\fFunctionType\u0012#\n\u000bresult_type\u0018\u0001 \u0001(\u000b2\u000e.cel.expr.Type\u0012!\n\targ_types\u0018\u0002 \u0003(\u000b2\u000e.cel.expr.Type\u001aE\n\fAbstractType\u0012\f\n\u0004name\u0018\u0001 \u0001(\t\u0012'\n\u000fparameter_types\u0018\u0002 \u0003(\u000b2\u000e.cel.expr.Type\"s\n\rPrimitiveType\u0012\u001e\n\u001aPRIMITIVE_TYPE_UNSPECIFIED\u0010\0\u0012\b\n\u0004BOOL\u0010\u0001\u0012\t\n\u0005INT64\u0010\u0002\u0012\n\n\u0006UINT64\u0010\u0003\u0012\n\n\u0006DOUBLE\u0010\u0004\u0012\n\n\u0006STRING\u0010\u0005\u0012\t\n\u0005BYTES\u0010\u0006\"V\n\rWellKnownType\u0012\u001f\n\u001bWELL_KNOWN_TYPE_UNSPECIFIED\u0010\0\u0012\u0007\n\u0003ANY\u0010\u0001\u0012\r\n\tTIMESTAMP\u0010\u0002\u0012\f\n\bDURATION\u0010\u0003B\u000b\n\ttype_kind\"\u00c9\u0003\n\u0004Decl\u0012\f\n\u0004name\u0018\u0001 \u0001(\t\u0012)\n\u0005ident\u0018\u0002 \u0001(\u000b2\u0018.cel.expr.Decl.IdentDeclH\0\u0012/\n\bfunction\u0018\u0003 \u0001(\u000b2\u001b.cel.expr.Decl.FunctionDeclH\0\u001aY\n\tIdentDecl\u0012\u001c\n\u0004type\u0018\u0001 \u0001(\u000b2\u000e.cel.expr.Type\u0012!\n\u0005value\u0018\u0002 \u0001(\u000b2\u0012.cel.expr.Constant\u0012\u000b\n\u0003doc\u0018\u0003 \u0001(\t\u001a\u00ee\u0001\n\fFunctionDecl\u00127\n\toverloads\u0018\u0001 \u0003(\u000b2$.cel.expr.Decl.FunctionDecl.Overload\u001a\u00a4\u0001\n\bOverload\u0012\u0013\n\u000boverload_id\u0018\u0001 \u0001(\t\u0012\u001e\n\u0006params\u0018\u0002 \u0003(\u000b2\u000e.cel.expr.Type\u0012\u0013\n\u000btype_params\u0018\u0003 \u0003(\t\u0012#\n\u000bresult_type\u0018\u0004 \u0001(\u000b2\u000e.cel.expr.Type\u0012\u001c\n\u0014is_instance_function\u0018\u0005 \u0001(\b\u0012\u000b\n\u0003doc\u0018\u0006 \u0001(\tB\u000b\n\tdecl_kind\"Q\n\tReference\u0012\f\n\u0004name\u0018\u0001 \u0001(\t\u0012\u0013\n\u000boverload_id\u0018\u0003 \u0003(\t\u0012!\n\u0005value\u0018\u0004 \u0001(\u000b2\u0012.cel.expr.ConstantB,\n\fdev.cel.exprB\tDeclProtoP\u0001Z\fcel.dev/expr\u00f8\u0001\u0001b\u0006proto3"};
      descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{SyntaxProto.getDescriptor(), EmptyProto.getDescriptor(), StructProto.getDescriptor()});
      internal_static_cel_expr_CheckedExpr_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      internal_static_cel_expr_CheckedExpr_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_cel_expr_CheckedExpr_descriptor, new String[]{"ReferenceMap", "TypeMap", "SourceInfo", "ExprVersion", "Expr"});
      internal_static_cel_expr_CheckedExpr_ReferenceMapEntry_descriptor = (Descriptors.Descriptor)internal_static_cel_expr_CheckedExpr_descriptor.getNestedTypes().get(0);
      internal_static_cel_expr_CheckedExpr_ReferenceMapEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_cel_expr_CheckedExpr_ReferenceMapEntry_descriptor, new String[]{"Key", "Value"});
      internal_static_cel_expr_CheckedExpr_TypeMapEntry_descriptor = (Descriptors.Descriptor)internal_static_cel_expr_CheckedExpr_descriptor.getNestedTypes().get(1);
      internal_static_cel_expr_CheckedExpr_TypeMapEntry_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_cel_expr_CheckedExpr_TypeMapEntry_descriptor, new String[]{"Key", "Value"});
      internal_static_cel_expr_Type_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(1);
      internal_static_cel_expr_Type_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_cel_expr_Type_descriptor, new String[]{"Dyn", "Null", "Primitive", "Wrapper", "WellKnown", "ListType", "MapType", "Function", "MessageType", "TypeParam", "Type", "Error", "AbstractType", "TypeKind"});
      internal_static_cel_expr_Type_ListType_descriptor = (Descriptors.Descriptor)internal_static_cel_expr_Type_descriptor.getNestedTypes().get(0);
      internal_static_cel_expr_Type_ListType_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_cel_expr_Type_ListType_descriptor, new String[]{"ElemType"});
      internal_static_cel_expr_Type_MapType_descriptor = (Descriptors.Descriptor)internal_static_cel_expr_Type_descriptor.getNestedTypes().get(1);
      internal_static_cel_expr_Type_MapType_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_cel_expr_Type_MapType_descriptor, new String[]{"KeyType", "ValueType"});
      internal_static_cel_expr_Type_FunctionType_descriptor = (Descriptors.Descriptor)internal_static_cel_expr_Type_descriptor.getNestedTypes().get(2);
      internal_static_cel_expr_Type_FunctionType_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_cel_expr_Type_FunctionType_descriptor, new String[]{"ResultType", "ArgTypes"});
      internal_static_cel_expr_Type_AbstractType_descriptor = (Descriptors.Descriptor)internal_static_cel_expr_Type_descriptor.getNestedTypes().get(3);
      internal_static_cel_expr_Type_AbstractType_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_cel_expr_Type_AbstractType_descriptor, new String[]{"Name", "ParameterTypes"});
      internal_static_cel_expr_Decl_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(2);
      internal_static_cel_expr_Decl_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_cel_expr_Decl_descriptor, new String[]{"Name", "Ident", "Function", "DeclKind"});
      internal_static_cel_expr_Decl_IdentDecl_descriptor = (Descriptors.Descriptor)internal_static_cel_expr_Decl_descriptor.getNestedTypes().get(0);
      internal_static_cel_expr_Decl_IdentDecl_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_cel_expr_Decl_IdentDecl_descriptor, new String[]{"Type", "Value", "Doc"});
      internal_static_cel_expr_Decl_FunctionDecl_descriptor = (Descriptors.Descriptor)internal_static_cel_expr_Decl_descriptor.getNestedTypes().get(1);
      internal_static_cel_expr_Decl_FunctionDecl_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_cel_expr_Decl_FunctionDecl_descriptor, new String[]{"Overloads"});
      internal_static_cel_expr_Decl_FunctionDecl_Overload_descriptor = (Descriptors.Descriptor)internal_static_cel_expr_Decl_FunctionDecl_descriptor.getNestedTypes().get(0);
      internal_static_cel_expr_Decl_FunctionDecl_Overload_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_cel_expr_Decl_FunctionDecl_Overload_descriptor, new String[]{"OverloadId", "Params", "TypeParams", "ResultType", "IsInstanceFunction", "Doc"});
      internal_static_cel_expr_Reference_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(3);
      internal_static_cel_expr_Reference_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_cel_expr_Reference_descriptor, new String[]{"Name", "OverloadId", "Value"});
      SyntaxProto.getDescriptor();
      EmptyProto.getDescriptor();
      StructProto.getDescriptor();
   }
}
